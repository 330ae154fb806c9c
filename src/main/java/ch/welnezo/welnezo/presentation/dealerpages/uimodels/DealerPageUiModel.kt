/*
 * Loaded dealer page state with the company name and its tabs.
 */
package ch.welnezo.welnezo.presentation.dealerpages.uimodels

class DealerPageUiModel(
    accountId: Int,
    val companyName: String,
    val tabInfos: List<DealerPageTabInfo>
) : DealerPageState(accountId)
