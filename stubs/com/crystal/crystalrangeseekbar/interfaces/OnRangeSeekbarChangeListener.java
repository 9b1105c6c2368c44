// Stand-in for Crystal Range Seekbar's OnRangeSeekbarChangeListener: told the selected range (whole numbers, as Long).
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
