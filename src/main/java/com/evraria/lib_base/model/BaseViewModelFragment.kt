/*
 * Gives every tab page one setup order: onCreateView builds the view model, then the binding, and
 * returns the binding's root; onViewCreated then passes that root to initView, so both lateinit
 * fields are set before initView runs. It also keeps at most one loading dialog and opens other
 * screens by class.
 */
package com.evraria.lib_base.model

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A tab page that builds its view model and view binding, returns the binding's root as its view
 * and then calls initView with it.
 */
abstract class BaseViewModelFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {
    lateinit var binding: VB
    lateinit var viewModel: VM
    private var loadingDialog: Dialog? = null

    abstract fun createViewModel(): VM

    abstract fun createViewBinding(): VB

    abstract fun initView(view: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = createViewModel()
        binding = createViewBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    fun showLoadingDialog(message: String) {
        // Closing any dialog still shown first means a second call replaces it rather than leaving
        // one behind.
        hideLoadingDialog()
        // Not cancelable, so only hideLoadingDialog closes it.
        loadingDialog = AlertDialog.Builder(requireContext()).setMessage(message).setCancelable(false).show()
    }

    fun hideLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    fun startOrdinaryJump(activityClass: Class<*>) {
        startActivity(Intent(requireContext(), activityClass))
    }
}
