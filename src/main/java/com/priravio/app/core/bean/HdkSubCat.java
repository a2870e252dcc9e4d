/*
 * Serializable entry in HdkCat's list, holding sonName and imgurl with Lombok-provided accessors.
 */
package com.priravio.app.core.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class HdkSubCat implements Serializable {
    private String sonName;
    private String imgurl;
}
