/*
 * Subclasses supply only getLayoutId and override whichever setup hooks they need. binding, bag
 * and the mainActivity lookup are the state they share. Navigation and outside activity starts go
 * through helpers that do nothing or only log when the target is missing, instead of throwing.
 */
package com.galtevik.ai.app.platform

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.galtevik.ai.app.ui.main.HomeActivity
import com.galtevik.ai.app.utils.extension.findNavControllerSafely
import io.reactivex.disposables.CompositeDisposable

/**
 * Base for screens inflated through data binding. The binding is set in onCreateView, so it can be
 * used from every setup hook; the hooks run in onViewCreated in the same order as BaseActivity's.
 */
abstract class BaseFragment<T : ViewDataBinding> : Fragment() {
    /**
     * Reading this before onCreateView throws UninitializedPropertyAccessException, and after
     * onDestroyView it still refers to the old view's binding.
     */
    lateinit var binding: T

    /**
     * Subscriptions made while the view exists; cleared with the view.
     */
    protected val bag = CompositeDisposable()

    /**
     * The host, when it is HomeActivity; null when detached or hosted elsewhere.
     */
    val mainActivity: HomeActivity?
        get() = activity as? HomeActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned view to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("---screen:", javaClass.simpleName)
        setupData()
        setupUI()
        setupListener()
    }

    override fun onDestroyView() {
        // clear rather than dispose, so the bag can accept new subscriptions when the view is
        // created again from the back stack.
        bag.clear()
        super.onDestroyView()
    }

    /**
     * Navigates on the host's graph; does nothing when this fragment is not in a NavHost.
     */
    fun navigateToDestination(@IdRes destinationId: Int, bundle: Bundle? = null) {
        findNavControllerSafely()?.navigate(destinationId, bundle)
    }

    /**
     * Starts a settings screen or other outside activity; a device without one only logs.
     */
    fun startActivitySafely(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.e("---", "no activity for ${intent.action}", e)
        }
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    protected open fun setupUI() {
        // no-op
    }

    protected open fun setupData() {
        // no-op
    }

    protected open fun setupListener() {
        // no-op
    }
}
