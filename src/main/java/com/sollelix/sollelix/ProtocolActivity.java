package com.sollelix.sollelix;

/**
 * Shows the user protocol.
 */
public class ProtocolActivity extends BaseActivity {
	
}
