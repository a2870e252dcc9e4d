/*
 * Chat message with text and an image URL; Lombok generates a builder and accessors.
 */
package com.priravio.app.core.bean;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class ChatBean {
    private String content;
    private String imgUrl;

}
