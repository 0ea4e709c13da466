package app.schedulers;

import do_.e_2;

import on.m_2;

import pn.c_2;

public final class SchedulerHolder {
    public static final m_2 mainScheduler;
    public static final m_2 ioScheduler;

    static {
        m_2 a = c_2.a;
        if (a == null) {
            throw new NullPointerException("scheduler == null");
        }
        mainScheduler = a;
        nk.c_2.f(e_2.b, "Schedulers.io()");
        nk.c_2.f(e_2.a, "Schedulers.computation()");
        ioScheduler = e_2.b;
    }
}
