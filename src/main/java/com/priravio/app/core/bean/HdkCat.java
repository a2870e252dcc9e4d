/*
 * Serializable category record pairing an int cid and a mainName with a list of HdkSubCat
 * children, with accessors supplied by Lombok.
 */
package com.priravio.app.core.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class HdkCat implements Serializable {
    private int cid;
    private String mainName;
    private List<HdkSubCat> list;
}
