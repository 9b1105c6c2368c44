/*
 * Single image value read from image_url and exposed as getImagePath; Serializable like its one
 * String field.
 */
package com.vellaFen.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Image of a product. */
public class ProductImageInfo implements Serializable {
    @SerializedName("image_url") private String imagePath;

    public String getImagePath() { return imagePath; }
}
