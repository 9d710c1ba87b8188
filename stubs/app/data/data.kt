// Stand-in for the data source type that compiled-form code names `app.data.DataSource`.
package app.data

interface DataSource
