// Stand-in for CropImageView of the Android Image Cropper library (com.theartofdev.edmodo), which no
// registry serves. Written for this app from its callers: the profile editors name only its Guidelines.
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    /** When the crop frame shows its guide lines. */
    public enum Guidelines { ON }
}
