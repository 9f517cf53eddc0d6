/*
 * Shows the product list screen and serves as ProductPresenter's view. onViewCreated first
 * attaches the injected adapter to the RecyclerView and registers the presenter as error listener,
 * then calls presenter.onCreate, which hands back the presenter's data source. Each onResume makes
 * the presenter refetch, and its callbacks redraw the list, toggle loading or error states, or
 * show the purchased-subscription label. The adapter only reads that data source, so the product
 * list itself lives in the presenter.
 */
package com.lanrevel.features.product

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrevel.R
import com.lanrevel.base.BaseFragment
import com.lanrevel.common.util.extenstions.show
import com.lanrevel.databinding.FragmentProductBinding
import com.lanrevel.features.auth.login.LoginActivity
import com.lanrevel.injection.component.FragmentComponent
import javax.inject.Inject

class ProductFragment : BaseFragment<FragmentProductBinding>(), ProductMvpView {

    @Inject
    lateinit var adapter: ProductAdapter

    @Inject
    lateinit var presenter: ProductPresenter

    override fun getViewActivity(): Activity = requireActivity()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProductBinding
        get() = FragmentProductBinding::inflate

    override fun inject(fragmentComponent: FragmentComponent?) {
        fragmentComponent?.inject(this)
    }

    override fun attachView() {
        presenter.attachView(this)
    }

    override fun detachPresenter() {
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepare()
        // At this point the adapter gets only its data source, and the rows are filled later by
        // the reload that onResume triggers.
        presenter.onCreate()
    }

    private fun prepare() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The presenter's onReloadData runs the same reload as onResume.
            setErrorListener(presenter)
            adapter = this@ProductFragment.adapter
        }
    }

    override fun openLogin() {
        startActivity(LoginActivity.getStartIntent(requireContext()))
    }

    override fun reloadProduct() {
        // The presenter clears and refills its list in place, so the whole data set is reported as
        // changed.
        adapter.notifyDataSetChanged()
    }

    override fun showError(error: Throwable) {
        binding.recyclerView.showError(error)
    }

    override fun showErrorDialog(throwable: Throwable) {
        showDialogError(throwable)
    }

    override fun showIapSubType(show: Boolean, iapSubType: String) {
        with(binding.textIapSubType) {
            show(show)
            // The uppercased type is inserted into the string resource and parsed as HTML in
            // legacy mode, and the text is set even when show is false.
            text = HtmlCompat.fromHtml(
                getString(R.string.product_sub_purchased, iapSubType.uppercase()),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    }

    override fun showLoading(show: Boolean) {
        binding.recyclerView.showLoading(show)
    }

    override fun showLoadingDialog(show: Boolean) {
        showDialogLoading(show)
    }

    override fun showProduct(dataSource: ProductDataSource) {
        adapter.dataSource = dataSource
    }

    companion object {

        fun newInstance(): Fragment {
            return ProductFragment()
        }

    }

}
