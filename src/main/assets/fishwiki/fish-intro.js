var GENUS_FIX = {};
var SPECIES = {};
var GENUS = {};
