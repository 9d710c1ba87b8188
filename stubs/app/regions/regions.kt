// Stands in for the analytics SDK's server region enum that compiled-form code names app.regions.Region.
package app.regions

enum class Region { US, EU }
