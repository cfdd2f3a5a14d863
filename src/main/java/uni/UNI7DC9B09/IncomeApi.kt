package uni.UNI7DC9B09

/**
 * Endpoint group that Api holds; no endpoint of it is called.
 */
open class IncomeApi
