/*
 * Single-method order-result callback; SDKManager's order methods all pass null as payId.
 */
package com.norlevik.callback;

public interface OrderCallback {
	void execute(String payId);
}
