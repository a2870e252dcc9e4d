package com.priravio.app.core.callback.api;

/**
 * describe: 回调标识
 */
public interface Marker {
  /**
   * 没有实际方法
   */
}
