/*
 * Empty marker interface with no methods; DataCallback implements it.
 */
package com.priravio.app.core.callback;

public interface Tagged {
  /**
   * 没有实际方法
   */
}
