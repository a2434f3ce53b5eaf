/*
 * Single-method callback that receives three contact strings, in phone, QQ, email order.
 */
package com.norlevik.callback;

public interface ComplaintCallback {
	/**
	 * 客服电话、QQ及邮箱
	 */
	void setComplaintInfo(String phone, String qq, String email);
}
