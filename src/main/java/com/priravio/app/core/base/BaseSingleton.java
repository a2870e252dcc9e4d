/*
 * A single shared MemoryTrimmableRegistry whose register and unregister calls do nothing, so
 * trimmables handed to it are neither kept nor trimmed through it.
 */
package com.priravio.app.core.base;

import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.MemoryTrimmableRegistry;

public final class BaseSingleton implements MemoryTrimmableRegistry {

    private BaseSingleton() {
    }

    public static final BaseSingleton INSTANCE = new BaseSingleton();

    @Override
    public void registerMemoryTrimmable(MemoryTrimmable trimmable) {
    }

    @Override
    public void unregisterMemoryTrimmable(MemoryTrimmable trimmable) {
    }
}
