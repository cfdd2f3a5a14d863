/*
 * Turns loosely typed values into display strings: money with two decimals, dates in several fixed
 * patterns, masked phone numbers, spaced card numbers, distances, and durations. Most methods
 * first render the input as text and parse it as a float, so numbers and numeric strings behave
 * alike and unparseable input falls back to zero. Date methods share one path: `_getTs` converts
 * the input to a timestamp, then the two-argument `formatDate` applies a pattern. Short-named
 * methods such as `money` or `date` only delegate to their longer counterparts.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSNumber
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.replace
import io.dcloud.uts.times
import io.dcloud.uts.toFixed
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable

open class FormatUtils {
	open fun formatMoney(n: Any?): String
	{
		if (n == null) {
			return "0.00";
		}
		// Going through text lets numeric strings parse too; for example, 5 or "5" both give
		// "5.00".
		val num: Number = parseFloat("" + n.toString_number_nullable(10));
		if (UTSNumber.isNaN(num)) {
			return "0.00";
		}
		return num.toFixed(2);
	}
	open fun money(n: Any?): String
	{
		return formatMoney(n);
	}
	open fun toFixed(num: Any?): String
	{
		// Unlike `formatMoney` there is no explicit null check here.
		val _num: Number = parseFloat("" + num.toString_number_nullable(10));
		if (UTSNumber.isNaN(_num)) {
			return "0.00";
		}
		return _num.toFixed(2);
	}
	open fun fixed(num: Any?): String
	{
		return toFixed(num);
	}
	open fun _getTs(str: Any?): Number
	{
		// 如果本身是时间戳
		if (str == null) {
			return 0;
		}
		// An empty string yields 0, and a non-empty string is handed to `strtotime`.
		if (UTSAndroid.`typeof`(str) == "string") {
			return when {
				(str as String != "") -> strtotime(str as String);
				else -> 0;
			};
		}
		// Numbers are treated as milliseconds and floored to seconds, so 1500 gives 1. Any other
		// type gives 0.
		return when {
			(UTSAndroid.`typeof`(str) == "number") -> Math.floor((str as Number / 1000));
			else -> 0;
		};
	}
	open fun formatDateTime(str: Any?): String
	{
		if (str == null) {
			return "";
		}
		return formatDate(_getTs(str), "YYYY-MM-DD HH:mm:ss");
	}
	open fun datetime(str: Any?): String
	{
		return formatDateTime(str);
	}
	open fun dateHour(str: Any?): String
	{
		if (str == null) {
			return "";
		}
		return formatDate(_getTs(str), "YYYY-MM-DD HH:mm");
	}
	open fun formatDate(str: Any?): String
	{
		if (str == null) {
			return "";
		}
		return formatDate(_getTs(str), "YYYY-MM-DD");
	}
	open fun date(str: Any?): String
	{
		return formatDate(str);
	}
	open fun date2Format(str: Any?): String
	{
		if (str == null) {
			return "";
		}
		return formatDate(_getTs(str), "MM.DD HH:mm");
	}
	open fun dateCN(str: Any?): String
	{
		if (str == null) {
			return "";
		}
		return formatDate(_getTs(str), "YYYY年MM月DD日");
	}
	open fun stringAsterisk(phone: Any?): String
	{
		/**
		 * Masks the four digits after the first three, e.g. 123xxxx4567 -> 123****4567
		 */
		return ("" + phone.toString_number_nullable(10)).trim().replace(UTSRegExp("^(\\d{3})\\d{4}(\\d+)$"), "$1****$2");
	}
	open fun asterisk(phone: Any?): String
	{
		return stringAsterisk(phone);
	}
	open fun formatBankNo(cardNo: Any?): String
	{
		/**
		 * Inserts a space after every group of four digits that is followed by another digit.
		 */
		return ("" + cardNo.toString_number_nullable(10)).replace(UTSRegExp("(\\d{4})(?=\\d)", "g"), "$1 ");
	}
	open fun bankNo(cardNo: Any?): String
	{
		return formatBankNo((cardNo));
	}
	open fun formatDistance(distance: Any?, unitType: String = "en"): String
	{
		var num: Number = parseFloat("" + distance.toString_number_nullable(10));
		if (UTSNumber.isNaN(num)) {
			num = 0;
		}
		// A NaN input was reset to 0 and so prints "0m", while a negative value returns "0.00"
		// with no unit.
		if (num < 0) {
			return "0.00";
		}
		val metre = when {
			(unitType == "cn") -> "米";
			else -> "m";
		};
		val kilometre = when {
			(unitType == "cn") -> "公里";
			else -> "km";
		};
		if (num < 1000) {
			return "" + (num.toString(10)) + metre;
		}
		if (num < 10000000) {
			val km: Number = num / 1000;
			var fixed: Number;
			// Below 10 km the value is rounded to one decimal: 1234 gives floor(12.84)/10 = 1.2.
			// From 10 km up it is rounded to whole kilometres: 15600 gives 16.
			if (km < 10) {
				fixed = Math.floor((km * 10 + 0.5)) / 10;
			} else {
				fixed = Math.floor((km + 0.5));
			}
			return "" + (fixed.toString(10)) + kilometre;
		}
		// Values of 10,000,000 or more are capped at a fixed "9999" label.
		return "9999" + kilometre;
	}
	open fun distance(distance: Any?): String
	{
		return formatDistance(distance, "en");
	}
	open fun distanceCN(distance: Any?): String
	{
		return formatDistance(distance, "cn");
	}
	open fun remainTime(t: Any?): String
	{
		val _t: Number = parseFloat("" + t.toString_number_nullable(10));
		var remain = when {
			UTSNumber.isNaN(_t) -> 0;
			else -> _t;
		};
		// The input is taken as seconds, and each larger unit is prepended only when its floor is
		// positive. For example, 3725 gives "1小时2分5秒", and 3605 keeps a zero middle unit:
		// "1小时0分5秒".
		var res: String = (remain % 60).toFixed(0) + "秒";
		val mins = Math.floor((remain / 60));
		if (mins > 0) {
			res = ((mins % 60).toFixed(0) + "分") + res;
			val hours = Math.floor((mins / 60));
			if (hours > 0) {
				res = ((hours % 24).toFixed(0) + "小时") + res;
				val days = Math.floor((hours / 24));
				if (days > 0) {
					res = (days.toFixed(0) + "天") + res;
				}
			}
		}
		return res;
	}
	open fun formatNumberToTime(number: Any?): String
	{
		var num: Number = parseFloat("" + number.toString_number_nullable(10));
		if (UTSNumber.isNaN(num)) {
			num = 0;
		}
		val minute = Math.floor((num / 60));
		val second = Math.floor((num % 60));
		// For example, 125 gives minute 2 and second 5, each passed through `padLeftZero`.
		return "" + padLeftZero(minute.toFixed(0)) + ":" + padLeftZero(second.toFixed(0));
	}
}
