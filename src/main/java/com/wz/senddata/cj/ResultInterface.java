/*
 * Gets Manager's response body or exception text, called on Manager's worker thread.
 */
package com.wz.senddata.cj;

public interface ResultInterface {
	void result(String result);
}
