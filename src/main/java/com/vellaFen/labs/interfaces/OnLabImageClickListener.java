/*
 * Callback that passes only the URL of the tapped lab image.
 */
package com.vellaFen.labs.interfaces;

public interface OnLabImageClickListener {
    void onClick(String imageUrl);
}
