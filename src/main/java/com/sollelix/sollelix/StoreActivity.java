package com.sollelix.sollelix;

/**
 * The store, opened from the discover tab and the ranking.
 */
public class StoreActivity extends BaseActivity {
}
