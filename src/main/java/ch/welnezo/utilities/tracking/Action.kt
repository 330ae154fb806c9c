/*
 * Groups string constants naming tracked user actions, such as opening articles, insurance pages
 * or insurance videos.
 */
package ch.welnezo.utilities.tracking

object Action {
    const val OPEN_ARTICLE = "Open_Article"
    const val OPEN_INSURANCE = "Open_Insurance"
    const val LINK_TO_ALL_ARTICLES = "Link_To_All_Articles"

    const val OPEN_VIDEO_INSURANCE = "Open_Video_Insurance"
}
