/*
 * Copies three entries from a raw string map into fields. A key that is absent leaves its field
 * null, and the map itself must not be null.
 */
package com.rentaRel;

import java.util.Map;

// 支付宝 PayTask.payV2 返回的结果: resultStatus / result / memo
public class ZszmPayResult {
	private String resultStatus;
	private String result;
	private String memo;

	public ZszmPayResult(Map<String, String> rawResult) {
		resultStatus = rawResult.get("resultStatus");
		result = rawResult.get("result");
		memo = rawResult.get("memo");
	}

	public String getResultStatus() {
		return resultStatus;
	}
}
