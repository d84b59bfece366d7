/*
 * Forum post row parsed by the post list callbacks: a title, a linked product id and images.
 */
package com.welnotro.xingduoduo.model;

import com.welnotro.xingduoduo.xdd.model.BBSPostImg;
import java.io.Serializable;
import java.util.List;

public class BBSPost implements Serializable {

    private static final long serialVersionUID = 1L;

    private String title;
    private String productId;
    /**
     * Null, not empty, when the reply has no imgList key.
     */
    private List<BBSPostImg> imgList;

    public String getTitle() {
        return title;
    }

    public String getProductId() {
        return productId;
    }

    public List<BBSPostImg> getImgList() {
        return imgList;
    }
}
