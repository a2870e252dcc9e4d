/*
 * Stand-in for the GDT (Tencent) ad SDK plugin's LifecycleManager, four of whose decompiled inner
 * classes (SClosure7-10) stand among the app's files: the synthetic accessors those call, handing
 * out the two trackers started, paused and stopped with the app, and the manager's answer to a
 * broadcast. The stand-in SDK tracks nothing.
 */
package com.qq.e.comm.plugin.lifecycle;

public class LifecycleManager {

    private final Tracker first = new Tracker();
    private final Tracker second = new Tracker();

    static Tracker access$2400(LifecycleManager manager) {
        return manager.first;
    }

    static Tracker access$2500(LifecycleManager manager) {
        return manager.second;
    }

    static void access$2600(LifecycleManager manager) {
    }

    static class Tracker {
        void start() {
        }

        void pause() {
        }

        void stop() {
        }
    }
}
