package com.app.shanjiang.model;

import java.io.Serializable;

/**
 * An entry of the stock news ticker.
 */
public class MemberUserDetail implements Serializable {
}
