// Stands in for the Amazon Appstore IAP SDK's response models (com.amazon.device.iap.model); not served.
package com.amazon.device.iap.model

class UserData(val userId: String, val marketplace: String)
class Receipt(val receiptId: String, val sku: String)
class UserDataResponse(val userData: UserData?)
class ProductDataResponse(val requestId: String)
class PurchaseResponse(val receipt: Receipt?, val userData: UserData?)
class PurchaseUpdatesResponse(val receipts: List<Receipt>, val userData: UserData?)
