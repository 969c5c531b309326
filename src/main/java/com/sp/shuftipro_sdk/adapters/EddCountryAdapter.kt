/*
 * Shows each item of countryList as one row with a flag and a country name, both taken from the
 * same "&&"-separated string. The row's view is reused when supplied and inflated from
 * R.layout.country_items otherwise. A click on the row hands the name and code to
 * countryNameListener, and does nothing while that listener is null.
 */
package com.sp.shuftipro_sdk.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.sp.shuftipro_sdk.listener.CountryNameListener
import com.sp.shuftipro_sdk.utilities.CountryFlags
import com.yabimoney.R

class EddCountryAdapter(context: Context,  val countryList: List<String>, var countryNameListener: CountryNameListener?) : ArrayAdapter<String>(context,
    R.layout.country_items, countryList){
        private val inflater: LayoutInflater = LayoutInflater.from(context)
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: inflater.inflate(R.layout.country_items, parent, false)

        val countryTextView = view.findViewById<TextView>(R.id.tv_countryflag)!!
        val countryname = view.findViewById<TextView>(R.id.tv_countryName)!!
        // Items are stored as "<isoCode>&&<countryName>"
        val countryName = (countryList[position].split("&&"))[1]
        val countryCode = (countryList[position].split("&&"))[0]
        countryname.text =  countryName
        countryTextView.text = CountryFlags.countryCodeToFlag(countryCode)

        // The lambda reads countryNameListener when the click happens, so assigning a new listener
        // later affects rows that are already bound.
        view.setOnClickListener {
            countryNameListener?.onCountryNameSelected(countryName, countryCode)
        }


        return view
    }
}
