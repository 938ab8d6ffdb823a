package com.jalnotia.gstcalulator.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdRequest
import com.jalnotia.gstcalulator.databinding.FragmentStandardCalculaterBinding
import net.objecthunter.exp4j.ExpressionBuilder

/**
 * A standard calculator: the buttons build an expression on the screen and = shows its value,
 * × and ÷ before + and −.
 */
class StandardCalculaterFragment : Fragment() {

    private var _binding: FragmentStandardCalculaterBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStandardCalculaterBinding.inflate(inflater, container, false)
        setListeners()
        binding.adView.loadAd(AdRequest.Builder().build())
        return binding.root
    }

    /** The screen's expression; empty while it shows an error, so the next key starts afresh. */
    private fun screen(): String {
        val text = binding.txtScreen.text.toString()
        return if (text == ERROR) "" else text
    }

    private fun append(key: CharSequence) {
        binding.txtScreen.text = screen() + key
    }

    private fun setListeners()
    {
        listOf(
            binding.btnZero, binding.btnOne, binding.btnTwo, binding.btnThree, binding.btnFour,
            binding.btnFive, binding.btnSix, binding.btnSeven, binding.btnEight, binding.btnNine
        ).forEach { button -> button.setOnClickListener { append(button.text) } }

        // One dot per number: the number being typed is the run of digits and dots at the end.
        binding.btnDot.setOnClickListener {
            if (!screen().takeLastWhile { it.isDigit() || it == '.' }.contains('.')) append(".")
        }

        // An operator follows a number only, never another operator or an empty screen.
        listOf(binding.btnAdd, binding.btnSubtract, binding.btnMultiply, binding.btnDivide)
            .forEach { button ->
                button.setOnClickListener {
                    if (screen().lastOrNull()?.isDigit() == true) append(button.text)
                }
            }

        binding.btnClear.setOnClickListener { binding.txtScreen.text = "" }

        // An expression with no value, such as a division by zero, shows ERROR.
        binding.btnEqual.setOnClickListener {
            binding.txtScreen.text = try {
                ExpressionBuilder(
                    screen().replace('×', '*').replace('÷', '/').replace('−', '-')
                ).build().evaluate().toString()
            } catch (e: RuntimeException) {
                ERROR
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val ERROR = "Error"
    }
}
