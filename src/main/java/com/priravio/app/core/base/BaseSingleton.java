package com.priravio.app.core.base;

import d.c.c.f.b_2;

public final class BaseSingleton implements b_2 {

    private BaseSingleton() {
    }

    public static final BaseSingleton INSTANCE = new BaseSingleton();
}
