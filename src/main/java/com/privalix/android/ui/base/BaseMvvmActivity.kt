/*
 * Gives each screen a view binding and a view model. onCreate finds the view model from the
 * subclass's second generic argument, inflates the binding with the constructor's factory, and
 * sets it as content. It then calls setupViews and setupObservers, which subclasses override.
 */
package com.privalix.android.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseMvvmActivity<T : ViewBinding, VM : ViewModel>(
    private val bindingFactory: (LayoutInflater) -> T
) : BaseActivity() {

    private var _binding: T? = null
    protected val binding: T
        get() = _binding!!

    lateinit var mViewModel: VM
    val viewModel: VM
        get() = mViewModel

    /**
     * ViewModel 초기화
     * 서브 클래스의 제네릭 타입 정보를 활용하여 ViewModel을 생성합니다.
     */
    private fun initViewModel() {
        // Index 1 is VM, which holds only when the concrete class extends this class directly with
        // concrete type arguments.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
        val vm = ViewModelProvider(this)[type as Class<VM>]
        mViewModel = vm
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initViewModel()
        super.onCreate(savedInstanceState)
        _binding = bindingFactory(layoutInflater)
        setContentView(binding.root)
        setupViews()
        setupObservers()
    }

    /**
     * 뷰 초기화
     * 레이아웃, 리스너 등을 설정합니다.
     */
    open fun setupViews() {}

    /**
     * ViewModel 관찰자 설정
     * LiveData 등을 구독합니다.
     */
    open fun setupObservers() {}

    override fun onDestroy() {
        super.onDestroy()
        // After this, reading binding throws because of the !! on a null value.
        _binding = null
        System.gc()
    }
}
