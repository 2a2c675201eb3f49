package com.selvetia.totogaming.model.rest.data.response.account;

public class Order {
}
