#!/usr/bin/env bash
# Run by Maven at generate-sources: mirrors the source roots into <build>/src, leaving out the files
# that build/excluded.txt lists (repo-relative paths, '#' comments). Kotlin and javac compile the mirror.
#  $1 = build dir   $2 = exclude list
set -euo pipefail
T="$1"; L="$2"; B="$(cd "$(dirname "$0")/.." && pwd)"
mirror() { # $1 = source root (repo-relative), $2 = mirror dir
  local ex; ex="$(mktemp)"
  if [ -f "$L" ]; then sed -n "s#^$1/#/#p" "$L" > "$ex"; fi
  mkdir -p "$2"
  rsync -a --delete --delete-excluded --exclude-from="$ex" "$B/$1/" "$2/"
  rm -f "$ex"
}
mirror src/main/java "$T/src/main"
mirror stubs/java "$T/src/stubs"
echo "sources: $(find "$T/src" -name '*.kt' -o -name '*.java' | wc -l) files in the build, $(grep -c '^[^#]' "$L" 2>/dev/null || true) left out by $L"
