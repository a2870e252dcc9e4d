package com.priravio.app.core.callback.api;

/**
 * describe: 成功分流
 */
public interface SuccessListener {

  void onStart(); //开始

  void onSuccess(); //成功

  void onFailure(); //失败

}
