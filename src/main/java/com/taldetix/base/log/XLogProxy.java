/*
 * Adapts the ILog contract onto the XLog library: init configures XLog globally with a console
 * printer and a file printer, and each logging method forwards its argument unchanged to the
 * matching static XLog call. Because the configuration is global, init must run before the
 * forwarding methods are used; MLog does this in its static initializer.
 */
package com.taldetix.base.log;

import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.Printer;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.elvishew.xlog.printer.file.naming.DateFileNameGenerator;

public class XLogProxy implements ILog {

    /**
     * Protected constructor keeps creation inside this package, where MLog builds the single
     * instance.
     */
    protected XLogProxy() {
    }

    @Override
    public void init() {
        LogConfiguration config = new LogConfiguration.Builder()
                .tag("MY_TAG")                                         // 指定 TAG，默认为 "X-LOG"
                .t()                                                   // 允许打印线程信息，默认禁止
                .st(4)                                                 // 允许打印深度为4的调用栈信息，默认禁止
                .b()// 允许打印日志边框，默认禁止
                .build();

        Printer androidPrinter = new AndroidPrinter();             // 通过 android.util.Log 打印日志的打印器
        Printer filePrinter = new FilePrinter                      // 打印日志到文件的打印器
                .Builder("/sdcard/log/")    // 指定保存日志文件的路径
                .fileNameGenerator(new DateFileNameGenerator())        // 指定日志文件名生成器，默认为 ChangelessFileNameGenerator("log")
                .build();

        // VERBOSE lets every level through, so each message goes both to logcat and to a
        // date-named file under the configured directory.
        XLog.init(LogLevel.VERBOSE, config, androidPrinter, filePrinter);
    }

    @Override
    public void d(String s) {
        XLog.d(s);
    }

    @Override
    public void d(String s, Object... args) {
        XLog.d(s, args);
    }

    @Override
    public void d(Object object) {
        XLog.d(object);
    }

    @Override
    public void e(Throwable t) {
        XLog.e(t);
    }

    @Override
    public void xml(String xml) {
        XLog.xml(xml);
    }

    @Override
    public void json(String json) {
        XLog.json(json);
    }
}
