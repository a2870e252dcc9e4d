package com.priravio.app.core.bean;

import java.io.Serializable;

/**
 * 分类下的小分类（AssortBean 的 children）
 */
public class SmallAssortBean implements Serializable {
}
