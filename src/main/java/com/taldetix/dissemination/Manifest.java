/*
 * Permission name constants for push messaging, one under this app's package and one under the
 * timchat package.
 */
package com.taldetix.dissemination;

public final class Manifest {
   public static final class permission {
       public static final String C2D_MESSAGE="com.taldetix.dissemination.permission.C2D_MESSAGE";
       public static final String MIPUSH_RECEIVE="com.tencent.qcloud.timchat.permission.MIPUSH_RECEIVE";
   }
}
