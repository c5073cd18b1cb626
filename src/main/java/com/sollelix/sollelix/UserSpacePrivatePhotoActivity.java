package com.sollelix.sollelix;

/**
 * Another user's private photos.
 */
public class UserSpacePrivatePhotoActivity extends BaseActivity {
}
