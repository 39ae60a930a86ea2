/*
 * Leaf Region with no members of its own; a City lists these as its children.
 */
package com.taldetix.dissemination.common.view.picker.address;

public class County extends Region {
}
