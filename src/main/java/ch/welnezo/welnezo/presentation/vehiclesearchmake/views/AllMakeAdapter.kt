/*
 * Lists make options in a ListView. Each row that starts a new letter gets a section letter above
 * it, and the same letters are served to fast scroll through SectionIndexer. bind must run first,
 * since it fills everything that getView and the indexer methods read: the option list, the
 * letter-to-first-position map, the set of section-start positions and the sorted section array.
 * Each bind replaces all four and asks the list to redraw.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmake.views

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SectionIndexer
import android.widget.TextView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels.SearchMakeOptionUiModel
import ch.welnezo.welnezo.shared.services.Typefaces
import java.util.Locale

class AllMakeAdapter(private val typefaces: Typefaces) : BaseAdapter(), SectionIndexer {
    private val mMakeOptions = ArrayList<SearchMakeOptionUiModel>()
    /**
     * Maps an upper-cased first letter to the position of the first option starting with it; later
     * options with the same letter leave the entry unchanged.
     */
    private val mAlphaIndexer = HashMap<String, Int>()
    /**
     * Positions that start a letter group; getView shows the section letter only on these.
     */
    private val mSeparateIndices = HashSet<Int>()

    private var mSections = arrayOf<String>()

    fun bind(options: List<SearchMakeOptionUiModel>) {
        mMakeOptions.clear()
        mAlphaIndexer.clear()
        mSeparateIndices.clear()

        mMakeOptions.addAll(options)

        for ((i, item) in mMakeOptions.withIndex()) {
            // Example: labels Audi, alfa, BMW give A at 0 and B at 2, so positions 0 and 2 become
            // section starts. Upper-casing with the default locale puts alfa in the A group.
            val firstChar = item.label.substring(0, 1).toUpperCase(Locale.getDefault())
            if (firstChar !in mAlphaIndexer) {
                mAlphaIndexer[firstChar] = i
                mSeparateIndices.add(i)
            }
        }

        //now also sort the section titles
        val sectionsList = ArrayList(mAlphaIndexer.keys)
        // Map keys come in no set order, so this sort is what puts the section letters in natural
        // string order for fast scroll.
        sectionsList.sort()
        mSections = sectionsList.toTypedArray()

        notifyDataSetChanged()
    }

    override fun getCount(): Int = mMakeOptions.size

    override fun getItem(position: Int): SearchMakeOptionUiModel = mMakeOptions[position]

    override fun getItemId(position: Int): Long = position.toLong()

    @SuppressLint("DefaultLocale", "InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = with(convertView ?: LayoutInflater.from(parent.context).inflate(R.layout.search_make_item, parent, false)) {
        val viewHolder = this.tag as? MakeViewHolder
            ?: MakeViewHolder(this, typefaces).apply { this@with.tag = this }

        val model = this@AllMakeAdapter.getItem(position)
        viewHolder.title.text = model.label

        if(position in mSeparateIndices) {
            viewHolder.txtSectionTitle.visibility = View.VISIBLE
            // Shows the label's own first character, not the upper-cased key used for indexing.
            viewHolder.txtSectionTitle.text = model.label.subSequence(0, 1)
        }else{
            // INVISIBLE rather than GONE keeps the space the letter would take in the row layout.
            viewHolder.txtSectionTitle.visibility = View.INVISIBLE
        }

        // Rows whose layout lacks imgSelected skip selection styling and keep whatever typeface
        // the view already had.
        if(viewHolder.imgSelected != null) {
            if (model.isSelected) {
                viewHolder.imgSelected?.visibility = View.VISIBLE
                viewHolder.title.typeface = typefaces.medium
            } else {
                viewHolder.imgSelected?.visibility = View.GONE
                viewHolder.title.typeface = typefaces.regular
            }
        }

        this
    }

    class MakeViewHolder(rootView: View, val typefaces: Typefaces) {
        val title: TextView by lazy { rootView.findViewById<TextView>(R.id.txtName) }
        val txtSectionTitle: TextView by lazy { rootView.findViewById<TextView>(R.id.txtSectionTitle) }
        /**
         * Nullable because findViewById gives null when the inflated layout has no view with this
         * id.
         */
        val imgSelected: View? by lazy { rootView.findViewById<View>(R.id.imgSelected) }
    }

    override fun getSections(): Array<String> = mSections

    /**
     * Turns a section index into the first position of its letter, falling back to 0 if the letter
     * has no entry.
     */
    override fun getPositionForSection(section: Int) = mAlphaIndexer[mSections[section]] ?: 0

    /**
     * Derives the letter the same way bind does and finds it in the sorted sections; indexOf gives
     * -1 if it is absent.
     */
    override fun getSectionForPosition(position: Int): Int =
        mSections.indexOf(getItem(position).label.substring(0, 1).toUpperCase(Locale.getDefault()))
}
