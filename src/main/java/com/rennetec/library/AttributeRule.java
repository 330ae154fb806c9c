/*
 * Decides whether one device or app attribute satisfies a rule, and scores it. evaluate gets the
 * current value from DeviceAttributes when that cache knows the name, and from Attribute
 * otherwise. It then compares the value with expectedValue as selected by matchType and compareOp.
 * A match returns getPriority() and a miss returns 0, but a strict rule returns -1 instead of 0
 * for a miss, an unparsable number or a missing value.
 */
package com.rennetec.library;

import android.content.Context;

import java.io.Serializable;

public class AttributeRule implements Serializable {
	public String attributeName;
	public int matchType = 1;

	public int compareOp;


	public String expectedValue;
	private int priority;
	private boolean strict;

	public AttributeRule(String attributeName, int matchType, int compareOp, String expectedValue, int priority, boolean strict)
	{
		this.attributeName = attributeName;
		this.matchType = matchType;
		this.compareOp = compareOp;
		this.expectedValue = expectedValue;
		this.priority = priority;
		this.strict = strict;
	}

	/**
	 * Values of 0 or below become 1, so a match always scores above the 0 of a lenient miss; a
	 * priority of -3 also gives 1.
	 */
	public int getPriority() {
		if (priority <= 0) {
			return 1;
		}
		return priority;
	}

	/**
	 * Looks up the name passed as the argument, not the attributeName field, and returns -1, 0 or
	 * a positive priority.
	 */
	public int evaluate(Context context, String _attributeName) {
		int rc = -1;
		String attRetVal = null;

		DeviceAttributes attCache = getAttributeCache(context);
		if (attCache != null && attCache.isDeviceAttribute(_attributeName))
		{
			attRetVal = attCache.getDeviceAttribute(_attributeName);
		}
		else
		{
			attRetVal = Attribute.getInstance(context).getAttributeValue(_attributeName);
		}
		if(attRetVal != null)
		{
			if(matchType == 0)
			{
				// Both strings go through Integer.valueOf, so "7" against "5" with compareOp 1
				// matches, while "7.5" throws and lands in the catch.
				try
				{
					// make decision
					if(compareOp == 0)
					{
						if(Integer.valueOf(attRetVal).equals(Integer.valueOf(expectedValue)))
						{
							rc = getPriority();
						}
						else if (!strict)
						{
							rc = 0;
						}
					}
					else if(compareOp == 1)
					{
						if(Integer.valueOf(attRetVal) > Integer.valueOf(expectedValue))
						{
							rc = getPriority();
						}
						else if (!strict)
						{
							rc = 0;
						}
					}
					else if(compareOp == 2)
					{
						if(Integer.valueOf(attRetVal) >= Integer.valueOf(expectedValue))
						{
							rc = getPriority();
						}
						else if (!strict)
						{
							rc = 0;
						}
					}

					else if(compareOp == 3)
					{
						if(Integer.valueOf(attRetVal) < Integer.valueOf(expectedValue))
						{
							rc = getPriority();
						}
						else if (!strict)
						{
							rc = 0;
						}
					}
					else if(compareOp == 4)
					{
						if(Integer.valueOf(attRetVal) <= Integer.valueOf(expectedValue))
						{
							rc = getPriority();
						}
						else if (!strict)
						{
							rc = 0;
						}
					}
				}
				catch(Exception e)
				{
					// A parse failure leaves -1 for a strict rule and gives 0 otherwise; a
					// compareOp outside 0 to 4 leaves -1 for the final check.
					rc = (strict) ? rc : 0;
				}
			}
			else if(matchType == 1)
			{
				if(expectedValue.equalsIgnoreCase(attRetVal))
				{
					rc = getPriority();
				}
				else if (!strict)
				{
					rc = 0;
				}
			}
			else if(matchType == 2)
			{
				// A range is written "min-max"; a negative bound such as "-5-3" splits into three
				// parts, so no range is tested and the final check decides the result.
				String[] valueMinMax = expectedValue.split("-");
				if(valueMinMax.length == 2)
				{
					Integer minValue;
					Integer maxValue;
					Integer attValue;
					try
					{
						minValue = Integer.valueOf(valueMinMax[0]);
						maxValue = Integer.valueOf(valueMinMax[1]);
						attValue = Integer.valueOf(attRetVal);
					}
					catch (Exception ex)
					{
						return (strict) ? rc : 0;
					}
					// attRetVal is parsed inside the try, so a non-numeric attribute value is
					// handled like a bad bound. Example: "3-7" matches 3 through 7.
					if(attValue >= minValue && attValue <= maxValue)
					{
						rc = getPriority();
					}
					else if (!strict)
					{
						rc = 0;
					}
				}
			}
		}
		// a missing value or an unhandled rule counts as 0 unless strict
		if (rc == -1 && !strict)
		{
			rc = 0;
		}
		return rc;
	}

	protected DeviceAttributes getAttributeCache(Context context) {
		if (context != null)
		{
			return new DeviceAttributes(context);
		}
		return null;
	}

}
