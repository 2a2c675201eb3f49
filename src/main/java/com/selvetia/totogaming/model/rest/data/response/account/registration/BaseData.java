/*
 * Common view of registration choices: id, name, label text and image name.
 */
package com.selvetia.totogaming.model.rest.data.response.account.registration;

public interface BaseData {
    String getImgRes();

    int getId();

    String getLabel();

    String getName();
}
