/*
 * Keeps four linked fields in step: net price, GST percentage, gross price and tax amount. Editing
 * the net price or the percentage derives the tax and the gross price. Editing the gross price
 * works backwards to the tax and the net price. Before a watcher writes results, it detaches the
 * other fields' watchers so its own setText calls start no further recalculation. Focus listeners
 * then attach only the focused field's watcher. The watcher instances are kept in fields so the
 * same objects can be removed and added again.
 */
package com.jalnotia.gstcalulator.Fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jalnotia.gstcalulator.databinding.FragmentGstCalulatorBinding
import java.util.Locale

class GSTCalulatorFragment : Fragment() {

    private lateinit var homeViewModel: HomeViewModel
    private var _binding: FragmentGstCalulatorBinding? = null
    /**
     * Kept as fields so the very same watcher object can be passed to both
     * removeTextChangedListener and addTextChangedListener; they stay null until setListeners
     * runs.
     */
    var netPriceListener: TextWatcher? = null
    var gstPercentageListener: TextWatcher? = null
    var grossPriceListener: TextWatcher? = null
    var taxAmountListener: TextWatcher? = null


    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        homeViewModel =
            ViewModelProvider(this).get(HomeViewModel::class.java)

        _binding = FragmentGstCalulatorBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Must run after _binding is assigned, because init and setListeners dereference binding.
        init()

        // The observer body is empty, so the LiveData value is never shown in the UI.
        homeViewModel.text.observe(viewLifecycleOwner, Observer {
        })
        return root
    }

    private fun init()
    {
        // Focus is requested before setListeners installs the focus listeners, so no focus
        // listener reacts to this call.
        binding.etNetPrice.requestFocus()
        setListeners()
    }

    private fun setListeners()
    {
        netPriceListener = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable) {
                // Detach the other fields' watchers first so the setText calls below do not
                // trigger their recalculation and overwrite these results.
                binding.etGSTPer.removeTextChangedListener(gstPercentageListener)
                binding.etTaxAmount.removeTextChangedListener(taxAmountListener)
                binding.etGrossPrice.removeTextChangedListener(grossPriceListener)

                // Both inputs must parse as numbers; an empty field or a partial entry such as "."
                // or "-" leaves the other fields unchanged.
                if(binding.etNetPrice.text.toString().toDoubleOrNull() != null && binding.etGSTPer.text.toString().toDoubleOrNull() != null)
                {
                    // Tax is net times percentage divided by 100, e.g. net 100 and GST 18 give
                    // 18.0.
                    val taxAmount = binding.etNetPrice.text.toString().toDouble()
                        .times(binding.etGSTPer.text.toString().toDouble()).div(100)
                    binding.etTaxAmount.setText(
                        "" + String.format(Locale.ROOT, "%.2f", taxAmount).toDouble()
                    )
                    binding.etGrossPrice.setText(
                        "" + String.format(
                            Locale.ROOT, "%.2f",
                            binding.etNetPrice.text.toString().toDouble().plus(taxAmount)
                        ).toDouble()
                    )
                }

            }
        }


        // Same computation as the net price watcher, run on percentage edits; here the net price
        // watcher is the one detached instead of this one.
        gstPercentageListener = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable) {
                binding.etNetPrice.removeTextChangedListener(netPriceListener)
                binding.etTaxAmount.removeTextChangedListener(taxAmountListener)
                binding.etGrossPrice.removeTextChangedListener(grossPriceListener)

                if(binding.etNetPrice.text.toString().toDoubleOrNull() != null && binding.etGSTPer.text.toString().toDoubleOrNull() != null){
                    val taxAmount = binding.etNetPrice.text.toString().toDouble()
                        .times(binding.etGSTPer.text.toString().toDouble()).div(100)
                    binding.etTaxAmount.setText(
                        "" + String.format(Locale.ROOT, "%.2f", taxAmount).toDouble()
                    )
                    binding.etGrossPrice.setText(
                        "" + String.format(
                            Locale.ROOT, "%.2f",
                            binding.etNetPrice.text.toString().toDouble().plus(taxAmount)
                        ).toDouble()
                    )
                }
            }
        }


        grossPriceListener = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable) {
                binding.etNetPrice.removeTextChangedListener(netPriceListener)
                binding.etGSTPer.removeTextChangedListener(gstPercentageListener)
                binding.etTaxAmount.removeTextChangedListener(taxAmountListener)

                // Back-calculation needs only the gross price and the percentage; the current net
                // price field is not read.
                if(binding.etGrossPrice.text.toString().toDoubleOrNull() != null
                    && binding.etGSTPer.text.toString().toDoubleOrNull() != null)
                {
                    // With gross 118 and GST 18, 100/(100+18)*118 is 100, so tax is 18.0 and net
                    // price becomes 100.0.
                    val grossAmount = binding.etGrossPrice.text.toString().toDouble()
                    val gstPercentage = binding.etGSTPer.text.toString().toDouble()
                    // Tax portion contained in the gross price
                    val taxAmount = grossAmount.minus(100.div(100+gstPercentage).times(grossAmount))
                    binding.etTaxAmount.setText(
                        "" + String.format(Locale.ROOT, "%.2f", taxAmount).toDouble()
                    )
                    // Net is gross minus the unrounded tax, then rounded to two decimals the same
                    // way as the tax.
                    binding.etNetPrice.setText(
                        "" + String.format(
                            Locale.ROOT, "%.2f",
                           grossAmount.minus(taxAmount)
                        ).toDouble()
                    )

                }

            }
        }

        // Tax amount edits only detach the other watchers; no field is derived from a typed tax
        // amount.
        taxAmountListener = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable) {

                binding.etNetPrice.removeTextChangedListener(netPriceListener)
                binding.etGSTPer.removeTextChangedListener(gstPercentageListener)
                binding.etGrossPrice.removeTextChangedListener(grossPriceListener)

            }
        }

        // All four watchers start attached, and the first afterTextChanged in any field detaches
        // the other three.
        binding.etNetPrice.addTextChangedListener(netPriceListener)
        binding.etGSTPer.addTextChangedListener(gstPercentageListener)
        binding.etGrossPrice.addTextChangedListener(grossPriceListener)
        binding.etTaxAmount.addTextChangedListener(taxAmountListener)

        // On gaining focus this field's watcher becomes the only one attached, so only the field
        // being typed in drives recalculation; losing focus changes nothing.
        binding.etNetPrice.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if(hasFocus) {
                binding.etNetPrice.addTextChangedListener(netPriceListener)
                binding.etGSTPer.removeTextChangedListener(gstPercentageListener)
                binding.etTaxAmount.removeTextChangedListener(taxAmountListener)
                binding.etGrossPrice.removeTextChangedListener(grossPriceListener)
            }
        }


        binding.etGSTPer.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if(hasFocus) {
                binding.etGSTPer.addTextChangedListener(gstPercentageListener)
                binding.etNetPrice.removeTextChangedListener(netPriceListener)
                binding.etTaxAmount.removeTextChangedListener(taxAmountListener)
                binding.etGrossPrice.removeTextChangedListener(grossPriceListener)
            }
        }

        // Focusing the gross price switches recalculation to the backward path from gross to net.
        binding.etGrossPrice.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if(hasFocus) {
                binding.etGrossPrice.addTextChangedListener(grossPriceListener)
                binding.etNetPrice.removeTextChangedListener(netPriceListener)
                binding.etTaxAmount.removeTextChangedListener(taxAmountListener)
                binding.etGSTPer.removeTextChangedListener(gstPercentageListener)
            }
        }

        // Focusing the tax amount leaves only its watcher attached, and that watcher computes
        // nothing.
        binding.etTaxAmount.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if(hasFocus) {
                binding.etTaxAmount.addTextChangedListener(taxAmountListener)
                binding.etNetPrice.removeTextChangedListener(netPriceListener)
                binding.etGSTPer.removeTextChangedListener(gstPercentageListener)
                binding.etGrossPrice.removeTextChangedListener(grossPriceListener)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding with the view; the binding getter throws if used after this point.
        _binding = null
    }
}
