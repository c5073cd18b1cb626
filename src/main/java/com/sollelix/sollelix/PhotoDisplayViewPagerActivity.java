package com.sollelix.sollelix;

/**
 * Full-screen photos to swipe through: LIST holds their URLs and NUM the index shown first.
 */
public class PhotoDisplayViewPagerActivity extends BaseActivity {
}
