package com.alsatra.gusdk;

/** Stand-in for the billing SDK's control callback: the settings its server hands the game. */
public interface AlsaTraCallback {
	void setHappiness(int per, int drop, int order);

	void setdrop(int giftA, int giftB, int giftC);

	void setKong(int kefu, int goumai, int view, int dixia);

	void setOtherKong(String yidong, String liantong, String dianxin);

	void setSound(boolean audioOnOff);

	void setMonth(int month);

	void setMianFei(int mianFei);
}
