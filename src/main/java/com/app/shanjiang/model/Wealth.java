package com.app.shanjiang.model;

import java.io.Serializable;

/**
 * The user's wealth shown on the home page.
 */
public class Wealth implements Serializable {
}
