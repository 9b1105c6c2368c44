/*
 * Plain bean for one intro page, filled only through its setters.
 */
package com.vellaFen.models;

/** Intro page built on the device (never read from JSON). */
public class IntroInfo {
    /**
     * An Integer rather than an int, so an unset image reads as null; unboxing that null into an
     * int throws.
     */
    private Integer introImage;
    private String introTitle;
    private String introDescription;

    public Integer getIntroImage() { return introImage; }
    public void setIntroImage(Integer introImage) { this.introImage = introImage; }
    public String getIntroTitle() { return introTitle; }
    public void setIntroTitle(String introTitle) { this.introTitle = introTitle; }
    public String getIntroDescription() { return introDescription; }
    public void setIntroDescription(String introDescription) { this.introDescription = introDescription; }
}
