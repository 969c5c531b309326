/*
 * Inflates the country screen layout through DataBindingUtil under Robolectric and checks the
 * generated binding. Its class must be the Impl, its root must be the main container, the list
 * must sit under that root, and the header must exist. The binding must also be found again from
 * its root. Setting AppColors and running the pending bindings must colour the header with
 * bodyTitleTextColor.
 */
package com.sp.shuftipro_sdk.databinding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.sp.shuftipro_sdk.models.AppColors
import com.yabimoney.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingInflateTest {

    @Test
    fun inflatesTheCountryScreenThroughDataBindingUtilWithItsViewsBoundAndColoured() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding: FragmentCountryBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_country, null, false)

        // the app's mapper hands on to the module's, which picks the Impl by the root's tag
        assertTrue(binding is FragmentCountryBindingImpl)
        assertSame(binding.root, binding.mainContainer)
        assertSame(binding.root, binding.countryList.rootView)
        assertNotNull(binding.tvHeader)
        assertSame(binding, DataBindingUtil.getBinding(binding.root))

        binding.colors = AppColors
        // Applies the colour expression at once, so the assertion below does not depend on a later
        // frame running the bindings.
        binding.executePendingBindings()
        assertEquals(AppColors.bodyTitleTextColor, binding.tvHeader.currentTextColor)
    }
}
