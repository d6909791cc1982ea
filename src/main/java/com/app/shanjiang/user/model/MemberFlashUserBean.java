package com.app.shanjiang.user.model;

import java.io.Serializable;

/**
 * A user of the member flash list.
 */
public class MemberFlashUserBean implements Serializable {
}
