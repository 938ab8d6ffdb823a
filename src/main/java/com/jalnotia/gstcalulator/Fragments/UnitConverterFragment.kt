/*
 * Keeps the chosen category's unit factors in `factors`, loaded from the string array that pairs
 * with the category's unit names, and converts the input against them. Choosing a category refills
 * both unit spinners from the same names array, then converts. Each keypad key edits the input
 * text through setInput, and each change of a unit spinner reruns convert as well. convert reads
 * each spinner's position as an index into `factors`, so each names array must list its units in
 * the same order as its factors array. Swap only exchanges the two spinner positions, and their
 * listeners then convert.
 */
package com.jalnotia.gstcalulator.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import com.jalnotia.gstcalulator.R
import com.jalnotia.gstcalulator.databinding.FragmentUnitConverterBinding
import java.math.BigDecimal
import java.math.MathContext

/**
 * Converts the number typed on the keypad from the input unit to the output unit of the chosen
 * category, after every key and every change of a unit.
 */
class UnitConverterFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, because the fragment can outlive its
     * views.
     */
    private var _binding: FragmentUnitConverterBinding? = null

    // Each category's units and their factors, in the order of R.array.categories.
    private val categoryUnits = listOf(
        R.array.length_units to R.array.length_factors,
        R.array.weight_units to R.array.weight_factors
    )
    /**
     * Decimal strings in the same order as the current unit names, parsed at each conversion; the
     * category listener fills it before it calls convert.
     */
    private var factors = emptyArray<String>()

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUnitConverterBinding.inflate(inflater, container, false)
        setListeners()
        return binding.root
    }

    /**
     * Every spinner's entries come from a string array resource.
     */
    private fun adapterOf(arrayId: Int) = ArrayAdapter(
        requireContext(), android.R.layout.simple_spinner_dropdown_item,
        resources.getStringArray(arrayId)
    )

    /**
     * Adapts a lambda on the selected position to the spinner listener, which has two callbacks;
     * losing the selection needs no action.
     */
    private fun onSelected(action: (Int) -> Unit) = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            action(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    private fun setListeners()
    {
        binding.spinnerCategory.adapter = adapterOf(R.array.categories)
        binding.spinnerCategory.onItemSelectedListener = onSelected { position ->
            val (units, unitFactors) = categoryUnits[position]
            factors = resources.getStringArray(unitFactors)
            binding.spinnerInputType.adapter = adapterOf(units)
            binding.spinnerOutputType.adapter = adapterOf(units)
            convert()
        }
        // Both unit listeners ignore the position, because convert rereads both spinners itself.
        binding.spinnerInputType.onItemSelectedListener = onSelected { convert() }
        binding.spinnerOutputType.onItemSelectedListener = onSelected { convert() }

        listOf(
            binding.buttonZero, binding.buttonOne, binding.buttonTwo, binding.buttonThree,
            binding.buttonFour, binding.buttonFive, binding.buttonSix, binding.buttonSeven,
            binding.buttonEight, binding.buttonNine
        ).forEach { button -> button.setOnClickListener { setInput(input() + button.text) } }
        // The input holds one number, so a point is added only if the whole input has none: "1."
        // stays "1." on a second press.
        binding.buttonPoint.setOnClickListener { if (!input().contains('.')) setInput(input() + ".") }
        // dropLast on an empty string gives an empty string, so delete on an empty input changes
        // nothing and leaves the output blank.
        binding.buttonDelete.setOnClickListener { setInput(input().dropLast(1)) }

        binding.buttonSwap.setOnClickListener {
            // The input position is saved before it is overwritten. Each setSelection fires its
            // spinner's listener, which reconverts.
            val from = binding.spinnerInputType.selectedItemPosition
            binding.spinnerInputType.setSelection(binding.spinnerOutputType.selectedItemPosition)
            binding.spinnerOutputType.setSelection(from)
        }
    }

    private fun input() = binding.textDisplayInput.text.toString()

    /**
     * Every keypad edit passes through here, so the output never lags behind the input.
     */
    private fun setInput(text: String) {
        binding.textDisplayInput.text = text
        convert()
    }

    /** Input × its unit's factor ÷ the output unit's factor; empty while the input is no number. */
    private fun convert() {
        // Null for "" or a lone ".", which blanks the output; "1." and ".5" parse as 1 and 0.5.
        val value = input().toBigDecimalOrNull()
        // DECIMAL64 rounds the quotient to 16 significant digits, so a repeating result such as 1
        // ÷ 3 does not throw. toPlainString avoids exponent notation, so with factors 1000 and 1
        // an input of 5 shows "5000" and not "5E+3".
        binding.textDisplayOutput.text = if (value == null) "" else value
            .multiply(BigDecimal(factors[binding.spinnerInputType.selectedItemPosition]))
            .divide(
                BigDecimal(factors[binding.spinnerOutputType.selectedItemPosition]),
                MathContext.DECIMAL64
            )
            .stripTrailingZeros().toPlainString()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
