/*
 * Logging contract that MLog calls through; XLogProxy implements it on top of XLog.
 */
package com.taldetix.base.log;

public interface ILog {
    void init();

    void d(String s);

    void d(String s, Object... args);

    void e(Throwable t);

    void d(Object object);

    void xml(String xml);

    void json(String json);
}
