package com.app.shanjiang.model;

/**
 * An answer that carries nothing but the envelope.
 */
public class BaseResponce extends BaseBean {
}
