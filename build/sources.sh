#!/bin/bash
# Links every file under src/main/java into target/src, except those that build/not-yet-compiled.txt
# names (a path or a glob, relative to src/main/java; a folder stands for all below it).
set -euo pipefail
cd "$(dirname "$0")/.."
rm -rf target/src; mkdir -p target/src
mapfile -t pats < <(sed -e 's/#.*//' -e 's/[[:space:]]*$//' build/not-yet-compiled.txt | grep -v '^$' || true)
(cd src/main/java && find . -type f | sed 's|^\./||') | while read -r f; do
  for p in "${pats[@]}"; do
    [[ "$f" == $p || "$f" == $p/* ]] && continue 2
  done
  mkdir -p "target/src/$(dirname "$f")"
  ln -s "$PWD/src/main/java/$f" "target/src/$f"
done
