package com.app.shanjiang.viewmodel;

/**
 * Base of the view models that the binding layouts take as their viewModel variable.
 */
public class BaseViewModel {
}
